package unnamed;

/** The integrity check state under the name some callers use. */
public class TamperGuard extends CoreSettings {
}
