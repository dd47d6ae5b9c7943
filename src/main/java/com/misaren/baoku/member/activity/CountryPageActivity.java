/*
 * Lets the user pick a country from a grouped list and returns the choice to the caller as a
 * result. A search field inflated into the toolbar filters the list on every keystroke, and its
 * clear button empties that field. Tapping an item puts the item's code and name into the
 * launching intent and finishes with RESULT_OK.
 */
package com.misaren.baoku.member.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.PinyinSearch;
import com.misaren.baoku.member.databinding.CountryListPageBinding;
import com.misaren.baoku.member.view.GroupListView;
import com.misaren.baselibrary.callback.Tag;

public class CountryPageActivity extends BaseActivity<CountryListPageBinding>
        implements
        TextWatcher,
        View.OnClickListener,
        GroupListView.OnGroupItemClickListener,
        Tag {

    public static final String EXTRA_COUNTRY_CODE = "country_code";
    public static final String EXTRA_COUNTRY_NAME = "country_name";

    private EditText searchEditText;
    private ImageView clearButton;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.country_list_page;
    }

    @Override
    public void iniView() {
        // The search box and clear button come from a stub inflated into the toolbar, so the two
        // view fields are set only after this runs, and iniListener relies on them.
        View view = customToolbar.inflateStub(R.layout.search_title_layout);
        searchEditText = view.findViewById(R.id.et_put_identify);
        clearButton = view.findViewById(R.id.iv_clear);
    }

    @Override
    public void iniListener() {
        mBinding.countryList.setOnItemClickListener(this);
        searchEditText.addTextChangedListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        PinyinSearch.loadAsync(this, null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only the query is lower-cased, so typing "Chi" filters with "chi"; how item text is
        // compared is up to the list's own filter.
        mBinding.countryList.filter(charSequence.toString().toLowerCase());
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void onGroupItemClick(GroupListView parent, View view, int groupPos, int itemPos) {
        // Negative item positions are ignored, so only a real item ends the screen.
        if (itemPos >= 0) {
            String[] country = mBinding.countryList.getItems(groupPos, itemPos);
            // The launching intent is reused as the result, so any extras the caller put in come
            // back along with the code and name.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_COUNTRY_CODE, country[1]);
            intent.putExtra(EXTRA_COUNTRY_NAME, country[0]);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing the text fires onTextChanged, which runs the filter again with an empty query.
        searchEditText.setText("");
    }
}
