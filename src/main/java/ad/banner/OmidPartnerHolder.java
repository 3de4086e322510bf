/*
 * Holds one OMID Partner, made once at interface initialization with a fixed name and the SDK
 * version.
 */
package ad.banner;

import com.iab.omid.library.corpmailru.adsession.Partner;

import info.SdkInfo;

public interface OmidPartnerHolder {
    Partner partner = createPartner();

    static Partner createPartner() {
        String version = SdkInfo.version;
        return Partner.createPartner("Examplecorp", version);
    }
}
