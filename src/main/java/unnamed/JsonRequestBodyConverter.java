package unnamed;

import java.io.IOException;

public final class JsonRequestBodyConverter<T> implements Converter {
    /**
     * Every body this converter produces is tagged as UTF-8 JSON.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public final TypeAdapter<T> adapter;
    public JsonRequestBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }
    @Override
    public Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = new JsonWriter(buffer);
        // The cast is unchecked; a value of the wrong type fails inside the adapter, not here.
        this.adapter.write(writer, (T) obj);
        // The buffer is fully read into an immutable byte string, so the body does not share it.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
