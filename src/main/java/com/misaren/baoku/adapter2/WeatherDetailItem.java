/*
 * Renders one day of a daily weather forecast: the weekday name, a condition icon and description,
 * the temperature range and the wind level. The weekday comes from parsing the forecast's date
 * string back into a Calendar. The icon resource comes from the shared WeatherManager instance.
 * Sub-models are checked for null one by one, so a forecast missing its condition, temperature or
 * wind still binds the other fields, while the views for the missing parts keep whatever a
 * recycled holder showed before.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.WeatherDaiyForecastConditionDayModel;
import com.misaren.baoku.member.model.WeatherDaiyForecastConditionModel;
import com.misaren.baoku.member.model.WeatherDaiyForecastModel;
import com.misaren.baoku.member.model.WeatherDaiyForecastTemperatureModel;
import com.misaren.baoku.member.model.WeatherDaiyForecastWindModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.Calendar;
import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class WeatherDetailItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<WeatherDetailItem.WeatherDetailHolder> {

    private WeatherDaiyForecastModel forecast;

    public WeatherDetailItem(WeatherDaiyForecastModel forecast) {
        this.forecast = forecast;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_weather_detail;
    }

    @Override
    public WeatherDetailHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new WeatherDetailHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WeatherDetailHolder holder, int position, List payloads) {
        // The top layout and divider appear only on the first row; every later row hides them with
        // GONE so the header is not repeated.
        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.topLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        Context context = holder.itemView.getContext();
        // The date string is parsed with the yyyy-MM-dd pattern, and the resulting milliseconds
        // feed a Calendar so getWeekdayName can pick the localized day name.
        long time = DateUtils.parseTime(forecast.getDate(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String weekName = DateUtils.getWeekdayName(context, calendar);
        holder.weekView.setText(weekName);

        WeatherDaiyForecastConditionModel condition = forecast.getCondition();
        if (condition != null) {
            WeatherDaiyForecastConditionDayModel dayCondition = condition.getDay();
            // Both the condition and its day part must be present before the icon and description
            // are set.
            if (dayCondition != null) {
                int iconRes = WeatherManager.getInstance().getErrorResCode(dayCondition.getCode());
                holder.iconView.setImageResource(iconRes);
                holder.infoView.setText(condition.getDay().getDescription());
            }
        }

        WeatherDaiyForecastTemperatureModel temperature = forecast.getTemperature();
        if (temperature != null) {
            // Min and max are joined by a tilde, so a minimum of 3 and a maximum of 12 show as
            // 3~12.
            holder.tempView.setText(temperature.getMin() + "~" + temperature.getMax());
        }

        WeatherDaiyForecastWindModel wind = forecast.getWind();
        if (wind != null) {
            // The speed is followed directly by the localized wind-level suffix, with no space
            // added.
            holder.windView.setText(wind.getSpeed() + context.getString(R.string.weather_wind_level));
        }
    }


    class WeatherDetailHolder extends FlexibleViewHolder {

        private TextView weekView;
        private TextView tempView;
        private TextView infoView;
        private TextView windView;
        private ImageView iconView;
        private View topLayout;
        private View divider;

        public WeatherDetailHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            weekView = view.findViewById(R.id.tv_week);
            tempView = view.findViewById(R.id.tv_temp);
            infoView = view.findViewById(R.id.tv_weather_info);
            windView = view.findViewById(R.id.tv_wind);
            iconView = view.findViewById(R.id.iv_weather);
            topLayout = view.findViewById(R.id.rl_top);
            divider = view.findViewById(R.id.divider);
        }
    }
}
