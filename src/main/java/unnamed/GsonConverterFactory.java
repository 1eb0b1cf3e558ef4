/*
 * Plugs Gson into Retrofit. For each request or response type Retrofit asks about, it fetches
 * Gson's TypeAdapter for that type and wraps it with the Gson instance in a request-body or
 * response-body converter. create builds the factory around a default Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
   public final Gson gson;

   public GsonConverterFactory(Gson gson) {
      this.gson = gson;
   }

   public static GsonConverterFactory create() {
      Gson gson = new Gson();
      return new GsonConverterFactory(gson);
   }

   @Override
   public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // Parameter and method annotations are not consulted; the adapter depends only on the type.
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new RequestBodyConverter<>(this.gson, adapter);
   }

   @Override
   public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new ResponseBodyConverter(this.gson, adapter);
   }
}
