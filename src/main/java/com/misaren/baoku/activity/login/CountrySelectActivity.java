/*
 * Lets the user pick a country from an indexed, searchable list and returns the country's code and
 * name to the caller. iniData loads every CountryCodeModel and sets each one's first letter from
 * its name via PinyinHelper. It then sorts the list with CountrySelectComparator and wraps each
 * model in a CountryItem with its own CountryHeadItem for the adapter. Typing in the toolbar
 * search field refilters the adapter, and tapping a country row sets RESULT_OK on the launching
 * intent and finishes. iniListener and iniData use the search field and adapter that iniView
 * creates, so iniView has to run before them.
 */
package com.misaren.baoku.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.databinding.CountrySelectBinding;
import com.misaren.baoku.adapter2.CountryHeadItem;
import com.misaren.baoku.adapter2.CountryItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.model.CountryCodeModel;
import com.misaren.baoku.utils.CountrySelectComparator;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.callback.Tag;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountrySelectActivity extends BaseActivity<CountrySelectBinding> implements
        TextWatcher, Tag, FlexibleAdapter.OnItemClickListener {

    /**
     * Result extra keys the caller reads after RESULT_OK; their values come from the model's
     * getCode and getName.
     */
    public static final String EXTRA_COUNTRY_CODE = "country_code";
    public static final String EXTRA_COUNTRY_NAME = "country_name";

    private ImageView ivClear;
    private EditText etSearch;
    /**
     * Filled once in iniData; it is the source for both first-letter tagging and the adapter
     * items.
     */
    private ArrayList<CountryCodeModel> countryList = new ArrayList<>();

    private ContactIndexAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_select;
    }

    @Override
    public void iniIntent(Intent data) {
    }

    @Override
    public void iniView() {
        // The search box lives in a layout inflated into the toolbar's stub, so its views are
        // looked up from that header view rather than from the binding.
        View viewHeader = customToolbar.inflateStub(R.layout.search_title_layout);
        etSearch = (EditText) viewHeader.findViewById(R.id.et_put_identify);
        ivClear = (ImageView) viewHeader.findViewById(R.id.iv_clear);
        mBinding.recyclerViewLayout.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.item_light_background_color));
        setColorSchemeResources(mBinding.recyclerViewLayout.swipeRefreshLayout);
        // Pull-to-refresh is turned off because the list is filled only once, in iniData.
        mBinding.recyclerViewLayout.swipeRefreshLayout.setEnabled(false);
        mBinding.recyclerViewLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerViewLayout.recyclerView.setHasFixedSize(true);
        mBinding.recyclerViewLayout.recyclerView.setItemAnimator(new DefaultItemAnimator());
        //分割线
        mBinding.recyclerViewLayout.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider)
                .withDrawOver(true));
        adapter = new ContactIndexAdapter(new ArrayList<AbstractFlexibleItem>(), this);
        // Headers show from the start and stay sticky, so the current letter group stays visible
        // while the list scrolls.
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setStickyHeaders(true);
        mBinding.recyclerViewLayout.recyclerView.setAdapter(adapter);
        mBinding.sidebar.bindAdapter(mBinding.recyclerViewLayout.recyclerView, adapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);
    }

    @Override
    public void iniListener() {
        etSearch.addTextChangedListener(this);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, so clearing goes through the same
                // filter path as typing.
                etSearch.setText("");
            }
        });
    }

    @Override
    public void iniData() {
        // First letters are set before sorting, and sorting happens before fillAdapter, so items
        // reach the adapter in the comparator's order.
        countryList.addAll(CountryCodeModel.getAll(this));
        fillFirstLetters();
        Collections.sort(countryList, new CountrySelectComparator(this));
        fillAdapter();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchContent = s.toString().trim();
        // Refiltering is skipped when the trimmed text has not changed; for example, adding a
        // trailing space to "chi" still gives "chi" and does nothing.
        if (adapter.hasNewSearchText(searchContent)) {
            adapter.setSearchText(searchContent);
            adapter.filterItems(AppConstants.EMPTY_VIEW_LOAD_SUCCESS);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // A null item for the position is ignored, and any item that is not a CountryItem falls
        // through without action.
        if (null == item) return false;
        if (item instanceof CountryItem) {
            CountryItem countryItem = (CountryItem) item;
            CountryCodeModel ccModel = countryItem.getCountryModel();
            // The result is written onto the launching intent itself, so any extras the caller put
            // there come back alongside the code and name.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_COUNTRY_CODE, ccModel.getCode());
            intent.putExtra(EXTRA_COUNTRY_NAME, ccModel.getName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return false;
    }

    public void fillFirstLetters() {
        // Returns early on an empty list.
        if (null == countryList || countryList.size() == 0) return;
        for (CountryCodeModel ccModel : countryList) {
            // Each model stores the first letter PinyinHelper derives from its name, before the
            // list is sorted and wrapped in items.
            ccModel.setFirstLetter(PinyinHelper.getFirstLetter(ccModel.getName()));
        }
    }

    public void fillAdapter() {
        if (null == countryList || countryList.size() == 0) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        CountryItem countryItem;
        CountryHeadItem countryHeadItem;
        for (CountryCodeModel ccModel : countryList) {
            // A new header object is created for each country rather than one per letter.
            countryHeadItem = new CountryHeadItem(ccModel);
            countryItem = new CountryItem(ccModel, countryHeadItem);
            items.add(countryItem);
        }
        // updateDataSet replaces the adapter's empty starting list, and the sidebar's sections are
        // refreshed afterwards so they reflect the new items.
        adapter.updateDataSet(items);
        mBinding.sidebar.updateSections();
    }
}
