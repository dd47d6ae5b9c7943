/*
 * Dialog with two hour pickers, start and end, both showing "00"–"23". Their values come from the
 * begin and end hours of the voice model passed through the "data" argument. Pressing save passes
 * (start, end) to the listener if one is set, and every click dismisses the dialog. When
 * onValueChange runs, the two values are swapped if start is greater than end, so the listener
 * gets start no greater than end.
 */
package com.misaren.baoku.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;
import com.misaren.baoku.callback.TimeSelectListener;
import com.misaren.baoku.databinding.DialogAlarmVoiceTimeSettingBinding;
import com.misaren.baoku.member.model.ClockDetailVoiceModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class AlarmVoiceTimeSettingDialog extends
		BaseLibraryDialogFragment<DialogAlarmVoiceTimeSettingBinding>
		implements NumberPickerView.OnValueChangeListener, View.OnClickListener {

	public static final String TAG = "AlarmVoiceTimeSettingDialog";
	private ClockDetailVoiceModel model;

	private TimeSelectListener listener;
	/**
	 * There is one label per hour, and a label's index equals the hour it shows.
	 */
	private String[] hours = new String[24];

	
	public static AlarmVoiceTimeSettingDialog newInstance(
			ClockDetailVoiceModel model) {
		AlarmVoiceTimeSettingDialog fragment = new AlarmVoiceTimeSettingDialog();
		Bundle args = new Bundle();
		args.putSerializable("data", model);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME,
				R.style.BaseLibraryAppDialogTheme);
	}

	@Override
	public void iniBundle(Bundle bundle) {
		// The "data" key matches the one written in newInstance. iniData reads this model without
		// a null check.
		model = (ClockDetailVoiceModel) bundle.getSerializable("data");
	}

	@Override
	public void iniData() {
		// Hours below 10 get a leading zero: 0 becomes "00", 9 becomes "09", and 10 stays "10".
		for (int i = 0; i < 24; i++) {
			if (i < 10) {
				hours[i] = "0" + i;
			} else {
				hours[i] = String.valueOf(i);
			}
		}
		mBinding.pickerStart.setDisplayedValues(hours);
		mBinding.pickerStart.setMinValue(0);
		mBinding.pickerStart.setMaxValue(23);

		mBinding.pickerEnd.setDisplayedValues(hours);
		mBinding.pickerEnd.setMinValue(0);
		mBinding.pickerEnd.setMaxValue(23);
		// Picker values are indexes into hours, so a model hour of 7 selects "07". Values outside
		// 0–23 fall outside the min and max set above.
		mBinding.pickerStart.setValue(model.getBeginHour());
		mBinding.pickerEnd.setValue(model.getEndHour());
	}

	@Override
	public void iniView(View view) {

	}

	@Override
	public void iniListener() {

	}

	public TimeSelectListener getListener() {
		return listener;
	}

	public void setListener(TimeSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_save:
			int start = mBinding.pickerStart.getValue();
			int end = mBinding.pickerEnd.getValue();
			if (listener != null)
				listener.onTimeSelected(start, end);
			break;
		default:
			break;
		}
		// Dismissal follows any click, so ids other than bt_save close the dialog without calling
		// the listener.
		dismiss();
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_alarm_voice_time_setting;
	}

	@Override
	public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
		// For example, start 20 and end 8 become start 8 and end 20. aa holds the old end value
		// while pickerEnd is overwritten.
		if (mBinding.pickerStart.getValue() > mBinding.pickerEnd.getValue()) {
			int aa = mBinding.pickerEnd.getValue();
			mBinding.pickerEnd.setValue(mBinding.pickerStart.getValue());
			mBinding.pickerStart.setValue(aa);
		}
	}

}
