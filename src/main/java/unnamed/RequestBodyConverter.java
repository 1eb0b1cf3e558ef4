/*
 * Retrofit converter that serialises a request value to a JSON string with the given Gson
 * TypeAdapter and wraps it as an application/json UTF-8 request body.
 */
package unnamed;

import com.google.gson.*;
import okhttp3.*;
import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
    private final TypeAdapter<T> adapter;

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) { this.adapter = adapter; }

    @Override
    public RequestBody convert(T value) { return RequestBody.create(adapter.toJson(value), MediaType.get("application/json; charset=UTF-8")); }
}
