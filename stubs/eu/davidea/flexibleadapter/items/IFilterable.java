// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter): an item that the adapter's
// search text can filter.
package eu.davidea.flexibleadapter.items;

public interface IFilterable {

    /** True when the item matches the search text and stays shown. */
    boolean filter(String constraint);
}
