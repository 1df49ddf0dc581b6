/*
 * DEFAULT is built once, when the interface loads, from a newly created builder's params.
 */
package unnamed;

import java.util.Map;

public interface HeaderSource {

    HeaderSource DEFAULT = begin();

    static HeaderSource begin() {
        ParamsBuilder.Builder builder = new ParamsBuilder.Builder();
        return new ParamsBuilder(builder.params);
    }

    Map<String, String> getParams();
}
