/*
 * Declares one Retrofit GET whose answer is read as a list of CatchupData.
 */
package unnamed;

import java.util.List;

import ar.zalvilin.core.data.api.xtreamcodes.CatchupData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The Xtream Codes player API, as PlaylistWrapper calls it through Retrofit. */
public interface XtreamApi {
    /**
     * The path is resolved against the Retrofit base URL, with the queries appended in argument
     * order, for example player_api.php?username=u&password=p&action=a.
     */
    @GET("player_api.php")
    Call<List<CatchupData>> liveStreams(@Query("username") String username, @Query("password") String password, @Query("action") String action);
}
