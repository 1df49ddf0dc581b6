package unnamed;

/** The licence and device-registration state under another name: AppResources. */
public final class AppContextHolder2 extends AppResources {
}
