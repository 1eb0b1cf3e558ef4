package unnamed;

import android.content.Intent;

import com.raccoon.widget.weather.feature.DwServerFeature;

public final class WeatherCityResultCallback implements ResultConsumer {
    public final DwServerFeature feature;
    public final int kind;

    public WeatherCityResultCallback(DwServerFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object data) {
        Intent intent = (Intent) data;
        if ((Integer) result == -1 && intent != null && intent.getStringExtra("city") != null) {
            feature.notifyStyle(DwServerFeature.KEY_CITY, intent.getStringExtra("city"));
        }
    }
}
