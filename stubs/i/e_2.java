// Stand-in for Retrofit's Converter (retrofit2.Converter) and its nested Factory.
package i;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface e_2<F, T> {
    /** convert(F). */
    T a(F value) throws IOException;

    /** Stand-in for Converter.Factory; both lookups answer null (no converter) unless overridden. */
    abstract class a_2 {
        public a_2() {
        }

        /** responseBodyConverter(Type, Annotation[], Retrofit). */
        public e_2<ResponseBody, ?> a(Type type, Annotation[] annotations, w retrofit) {
            return null;
        }

        /** requestBodyConverter(Type, Annotation[], Annotation[], Retrofit). */
        public e_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, w retrofit) {
            return null;
        }
    }
}
