/*
 * Value holding four network flags (connected, validated, metered, not roaming), compared field by
 * field and printed as a bracketed list.
 */
package unnamed;

public class NetworkState {
	public boolean connected; // Is Connected
	public boolean validated;
	public boolean metered;
	public boolean notRoaming;
	
	public NetworkState(boolean Connected, boolean Validated, boolean Metered, boolean NotRoaming) {
		connected = Connected;
		validated = Validated;
		metered = Metered;
		notRoaming = NotRoaming;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof NetworkState))
			return false;
		
		// if we got here, check the fields
		NetworkState other = (NetworkState) obj;
		if (this.connected != other.connected) return false;
		if (this.validated != other.validated) return false;
		if (this.metered != other.metered) return false;
		if (this.notRoaming != other.notRoaming) return false;
		
		// if we get here, everything checked out
		return true;
	}

	@Override
	public int hashCode() {
		// Each flag adds a different power of 16, so all sixteen flag combinations get different
		// hashes; for example connected plus metered gives 1 + 256 = 257.
		int hash = 0;
		if (connected)
			hash += 1;
		if (validated)
			hash += 16;
		if (metered)
			hash += 256;
		if (notRoaming)
			hash += 4096;
		return hash;
	}

	@Override
	public String toString() {
		return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
	}
}
