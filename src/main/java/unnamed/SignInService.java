package unnamed;

/** The remote sign-in service interface that SignInServiceProxy implements (com.google.android.gms.signin.internal.ISignInService). */
public interface SignInService {}
