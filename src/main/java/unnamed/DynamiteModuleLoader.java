package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version policy that selects the remote module when its version is at least the local one.
 */
public final class DynamiteModuleLoader implements DynamiteModule.VersionPolicy
{
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions)
		throws DynamiteModule.LoadingException
	{
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

		// Local version of the module.
		result.localVersion = versions.zza(context, moduleId);
		// Remote version of the module.
		result.remoteVersion = versions.zzb(context, moduleId, true);

		// Neither version is available.
		if (result.localVersion == 0 && result.remoteVersion == 0)
		{
			// Selection codes: 0 none, 1 remote, -1 local.
			result.selection = 0;
		}
		// Remote version is at least as new: select the remote version.
		else if (result.remoteVersion >= result.localVersion)
		{
			// Ties go to remote, e.g. local 4 and remote 4 select 1; local 0 with any nonzero
			// remote also selects remote.
			result.selection = 1;
		}
		// Otherwise select the local version.
		else
		{
			// Reached only when local is newer, e.g. local 5 and remote 0.
			result.selection = -1;
		}
		return result;
	}
}
