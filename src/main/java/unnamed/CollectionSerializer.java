package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Serializer for iterables. Serializes each element using the element serializer passed to the
 * constructor; a null iterable writes nothing.
 */
public class CollectionSerializer extends Serializer<Iterable<?>> {
  public final Serializer<?> elementSerializer;

  public CollectionSerializer(Serializer<?> elementSerializer) {
    this.elementSerializer = elementSerializer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void serialize(ObjectWriter writer, @Nullable Iterable<?> coll) throws IOException {
    // Each element, nulls included, goes to the element serializer in iteration order.
    if (coll != null) {
      for (Object v : coll) {
        ((Serializer<Object>) elementSerializer).serialize(writer, v);
      }
    }
  }
}
