package app.home;

import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import api.response.ApiResult;
import api.response.UrlInformationResponse;

/**
 * Parses URL information from the response data and opens the product target it names.
 */
public final class UrlInfoLoader extends ug.j_2 implements tg.l_2 {
    public final HomeFragment fragment;

    public UrlInfoLoader(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1) {
        ApiResult response = (ApiResult) p1;
        bi.v_2.n(response, "it");
        // Any exception here, including a parse failure, is logged and no navigation happens.
        try {
            Object urlInfo = new a9.j_2().e(
                    String.valueOf(response.getData()),
                    UrlInformationResponse.class);
            // The parsed response is stored on the fragment first, because the log and the
            // navigation below read it back from there.
            HomeFragment.setUrlInformationResponse(this.fragment,
                    (UrlInformationResponse) d2.d_2.L(UrlInformationResponse.class).cast(urlInfo));
            gi.a_2.a.a("urlInformation: " + HomeFragment.getUrlInformationResponse(this.fragment));
            HomeFragment.navigateToProductTarget(
                    this.fragment,
                    HomeFragment.getUrlInformationResponse(this.fragment).getUrlInformation().getId(),
                    HomeFragment.getUrlInformationResponse(this.fragment).getUrlInformation().getType());
        } catch (Exception e) {
            gi.a_2.a.c(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}
