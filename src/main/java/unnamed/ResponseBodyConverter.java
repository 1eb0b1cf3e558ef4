/*
 * Retrofit converter that feeds a response body's character stream into a Gson JsonReader and lets
 * the TypeAdapter build T from it.
 */
package unnamed;

import com.google.gson.*;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // try-with-resources closes the body even when parsing throws, so the connection is
        // released on every path.
        try (value) {
            return adapter.read(gson.newJsonReader(value.charStream()));
        }
    }
}
