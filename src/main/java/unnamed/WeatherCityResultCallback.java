/*
 * Activity-result handler for city selection: on RESULT_OK with a city extra, it stores the city
 * as the weather feature's style value, and other results change nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.raccoon.widget.weather.feature.DwServerFeature;

public final class WeatherCityResultCallback implements ResultConsumer {
    private final DwServerFeature feature;

    public WeatherCityResultCallback(DwServerFeature feature, int kind) { this.feature = feature; }

    @Override
    public void accept(Object result, Object data) {
        String city = data == null ? null : ((Intent) data).getStringExtra("city");
        // result must be a non-null Integer, since unboxing null throws.
        if ((Integer) result == Activity.RESULT_OK && city != null) {
            feature.notifyStyle(DwServerFeature.KEY_CITY, city);
        }
    }
}
