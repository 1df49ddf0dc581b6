/*
 * Retrofit converter that serializes an object to JSON with a Gson type adapter, writing UTF-8
 * text into an in-memory okio buffer and wrapping those bytes in an OkHttp request body labeled
 * application/json.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public final TypeAdapter<T> adapter;
    public JsonRequestBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }
    @Override
    public Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = new JsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
        this.adapter.write(writer, (T) obj);
        // Closing flushes the buffered writers into the buffer, so the bytes are read only after
        // this call.
        writer.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
