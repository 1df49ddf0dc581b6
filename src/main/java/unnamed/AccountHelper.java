/*
 * Holds locale, time-zone and account facts for the host, each computed on demand and cached in
 * its fields. refreshLocaleInfo fills the time-zone offset and locale tag, which the two getters
 * return after checkInitialized. isGmsInstalled caches the result of a single package lookup.
 * hasDasherOrUnicornAccount runs only on the worker thread, queries account features and caches
 * the answer for a day; it shares lastAccountCheck with getLastAccountCheck.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AccountHelper extends BaseComponent
{
	public String localeTag;
	public AccountManager accountManager;
	public Boolean hasDasherAccount;
	public Boolean gmsInstalled;

	public long timezoneOffset;
	public long lastAccountCheck;

	public AccountHelper(final ServiceHost host)
	{
		super(host);
	}

	/**
	 * The result is cached after the first call, including false when the package manager is null
	 * or the lookup throws NameNotFoundException, so a later install is not seen.
	 */
	public boolean isGmsInstalled(final Context context)
	{
		if (gmsInstalled == null) {
			// Set before the lookup so that every failure path leaves a cached false.
			gmsInstalled = false;
			try {
				final PackageManager pm = context.getPackageManager();
				if (pm != null) {
					pm.getPackageInfo("com.google.android.gms", PackageManager.GET_META_DATA);
					gmsInstalled = true;
				}
			}
			catch (final PackageManager.NameNotFoundException e) {}
		}
		return gmsInstalled;
	}

	@Override
	public boolean refreshLocaleInfo()
	{
		final TimeUnit resultUnit = TimeUnit.MINUTES;

		final Calendar calendar = Calendar.getInstance();
		// Zone offset plus daylight offset, converted to minutes; for example, 3600000 + 3600000
		// ms gives 120.
		timezoneOffset =
			resultUnit.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
				TimeUnit.MILLISECONDS);

		final Locale locale = Locale.getDefault();
		final String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
		final String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
		// Builds lowercase language-dash-country, for example "en-us" for en_US, and the length
		// sum only sizes the builder. An empty country still leaves a trailing dash.
		localeTag = new StringBuilder(Utils.stringLengthPlus(country, Utils.stringLengthPlus(language, 1)))
				.append(language).append("-").append(country).toString();

		// Always returns false.
		return false;
	}

	public long getTimezoneOffset()
	{
		checkInitialized();

		return timezoneOffset;
	}

	public String getLocaleTag()
	{
		checkInitialized();

		return localeTag;
	}

	public long getLastAccountCheck()
	{
		checkWorkerThread();

		return lastAccountCheck;
	}

	public boolean hasDasherOrUnicornAccount()
	{
		checkWorkerThread();

		if (host.clock == null) {
			throw null;
		}
		final long currentTimeMillis = System.currentTimeMillis();

		// Force periodic refresh of account info (once a day)
		if ((currentTimeMillis - lastAccountCheck) > 86400000L) {
			hasDasherAccount = null;
		}

		if (hasDasherAccount != null) {
			return hasDasherAccount;
		}

		if (PermissionUtil.checkPermission(
			host.context,
			"android.permission.GET_ACCOUNTS") != 0) {
			// Any nonzero permission result counts as false and is cached like any other answer.
			logger().warnLogger.log("Permission error checking for dasher/unicorn accounts");
			lastAccountCheck = currentTimeMillis;
			hasDasherAccount = false;
			return hasDasherAccount;
		}

		if (accountManager == null) {
			accountManager = AccountManager.get(host.context);
		}
		try {
			Account[] accounts =
				accountManager.getAccountsByTypeAndFeatures(
					"com.google",
					new String[]{"service_HOSTED"},
					null,
					null)
					.getResult();
			// The second feature query runs only when the first finds no account.
			if (accounts == null || accounts.length <= 0) {
				accounts =
					accountManager.getAccountsByTypeAndFeatures(
						"com.google",
						new String[]{"service_uca"},
						null,
						null)
						.getResult();
			}
			if (accounts != null && accounts.length > 0) {
				hasDasherAccount = true;
				lastAccountCheck = currentTimeMillis;
				return hasDasherAccount;
			}
		}
		catch (final AuthenticatorException | IOException | OperationCanceledException e) {
			// After an exception the method falls through and caches false for a full day.
			logger().errorLogger.log("Exception checking account types", e);
		}
		lastAccountCheck = currentTimeMillis;
		hasDasherAccount = false;
		return hasDasherAccount;
	}
}
