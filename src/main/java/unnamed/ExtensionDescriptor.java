/*
 * Empty generic type pairing a protobuf-lite containing message type with a value type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class ExtensionDescriptor<ContainingType extends MessageLite, Type> {
}
