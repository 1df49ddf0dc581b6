package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one product-details JSON string together with its parsed JSONObject. Equality and hashing
 * use only the raw string, so texts that differ only in whitespace or key order are unequal.
 * QueryResult groups a response code, a debug message and a list of these objects.
 */
public class SkuDetails {
   public final String originalJson;
   public final JSONObject parsedJson;

   public SkuDetails(String json) throws JSONException {
      this.originalJson = json;
      // Parsing runs in the constructor, so malformed JSON throws JSONException and no instance is
      // created.
      this.parsedJson = new JSONObject(this.originalJson);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SkuDetails)) {
         return false;
      } else {
         SkuDetails that = (SkuDetails)other;
         return TextUtils.equals(this.originalJson, that.originalJson);
      }
   }

   @Override
   public int hashCode() {
      return this.originalJson.hashCode();
   }

   @Override
   public String toString() {
      String json = String.valueOf(this.originalJson);
      String result;
      // String.valueOf turns a null string into the text "null", so the bare prefix is returned
      // only for an empty string.
      if (json.length() != 0) {
         result = "SkuDetails: ".concat(json);
      } else {
         result = new String("SkuDetails: ");
      }

      return result;
   }

   public static class QueryResult {
      public final int responseCode;
      public final String debugMessage;
      /**
       * Unlike the other two fields, this one is not final and can be replaced after construction.
       */
      public List<SkuDetails> skuDetailsList;

      public QueryResult(int responseCode, String debugMessage, List<SkuDetails> skuDetailsList) {
         this.responseCode = responseCode;
         this.debugMessage = debugMessage;
         this.skuDetailsList = skuDetailsList;
      }
   }
}
