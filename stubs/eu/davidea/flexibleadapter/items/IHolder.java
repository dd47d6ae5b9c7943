// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter): an item that wraps a model.
package eu.davidea.flexibleadapter.items;

public interface IHolder<Model> {

    Model getModel();
}
