/*
 * Writes the SNI table into the Hydra config under "sd\\SNIs", mapping each key of the options'
 * SNI map to a JSON array of its strings. apply returns Unit straight away.
 */
package unified.vpn.sdk;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SniPatch implements HydraConfigPatch {

    @Override
    public Object apply(
            JsonPatchHelper gate,
            HydraConfigOptions options,
            PartnerApiCredentials partnerCredentials,
            Continuation<? super Unit> $completion
    ) throws JSONException, IOException {
        // An empty SNI map skips the patch entirely, rather than writing an empty object.
        if (!options.getSnis().isEmpty()) {
            gate.patch("sd\\SNIs", generateSNIs(options));
        }
        return Unit.INSTANCE;
    }

    private JSONObject generateSNIs(HydraConfigOptions options) throws JSONException {
        JSONObject sniSection = new JSONObject();

        for (String key : options.getSnis().keySet()) {
            JSONArray sniArray = new JSONArray();
            List<String> snis = options.getSnis().get(key);
            // Keys whose list is null are left out, not written as empty arrays, while an empty
            // list still produces an empty array.
            if (null != snis) {
                for (String sni : snis) {
                    sniArray.put(sni);
                }
                sniSection.put(key, sniArray);
            }
        }

        return sniSection;
    }
}
