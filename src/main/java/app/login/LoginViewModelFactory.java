package app.login;

import ig.a_2;

import usecase.AddToShoppingCartUseCase;
import usecase.CultureSettingsCookieUseCase;
import usecase.FacebookLoginUseCase;
import usecase.FavoriteProductsUseCase;
import usecase.GoogleLoginUseCase;
import app.query.LoginUseCase;
import usecase.LoginWithPhoneUseCase;
import app.query.MemberUseCase;
import usecase.PrepareLoginWithOtpUseCase;
import usecase.PriceAlarmListUseCase;
import usecase.SaveRegistrationTokenUseCase;
import app.query.ShoppingCartUseCase;
import app.query.TwitterLoginUseCase;

/**
 * Builds a LoginViewModel from thirteen use case providers, one for each constructor argument.
 */
public final class LoginViewModelFactory implements a_2 {
    private final a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final a_2<CultureSettingsCookieUseCase> cultureSettingsCookieUseCaseProvider;
    private final a_2<FacebookLoginUseCase> facebookLoginUseCaseProvider;
    private final a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final a_2<GoogleLoginUseCase> googleLoginUseCaseProvider;
    private final a_2<LoginUseCase> loginUseCaseProvider;
    private final a_2<LoginWithPhoneUseCase> loginWithPhoneUseCaseProvider;
    private final a_2<MemberUseCase> memberUseCaseProvider;
    private final a_2<PrepareLoginWithOtpUseCase> prepareLoginWithOtpUseCaseProvider;
    private final a_2<PriceAlarmListUseCase> priceAlarmListUseCaseProvider;
    private final a_2<SaveRegistrationTokenUseCase> saveRegistrationTokenUseCaseProvider;
    private final a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider;
    private final a_2<TwitterLoginUseCase> twitterLoginUseCaseProvider;

    /**
     * Arguments arrive in LoginViewModel's constructor order, which differs from the alphabetical
     * field order above. Each type is distinct, so a swapped pair fails to compile rather than
     * mixing up use cases.
     */
    public LoginViewModelFactory(a_2<LoginUseCase> loginUseCaseProvider, a_2<FacebookLoginUseCase> facebookLoginUseCaseProvider, a_2<TwitterLoginUseCase> twitterLoginUseCaseProvider, a_2<GoogleLoginUseCase> googleLoginUseCaseProvider, a_2<MemberUseCase> memberUseCaseProvider, a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider, a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, a_2<PriceAlarmListUseCase> priceAlarmListUseCaseProvider, a_2<CultureSettingsCookieUseCase> cultureSettingsCookieUseCaseProvider, a_2<SaveRegistrationTokenUseCase> saveRegistrationTokenUseCaseProvider, a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider, a_2<PrepareLoginWithOtpUseCase> prepareLoginWithOtpUseCaseProvider, a_2<LoginWithPhoneUseCase> loginWithPhoneUseCaseProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
        this.twitterLoginUseCaseProvider = twitterLoginUseCaseProvider;
        this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.shoppingCartUseCasesProvider = shoppingCartUseCasesProvider;
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.priceAlarmListUseCaseProvider = priceAlarmListUseCaseProvider;
        this.cultureSettingsCookieUseCaseProvider = cultureSettingsCookieUseCaseProvider;
        this.saveRegistrationTokenUseCaseProvider = saveRegistrationTokenUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.prepareLoginWithOtpUseCaseProvider = prepareLoginWithOtpUseCaseProvider;
        this.loginWithPhoneUseCaseProvider = loginWithPhoneUseCaseProvider;
    }

    /**
     * Every call asks each provider once, in constructor order, and returns a new LoginViewModel.
     * A caller that wants one shared instance must keep it itself.
     */
    @Override
    public Object get() {
        LoginUseCase loginUseCase = this.loginUseCaseProvider.get();
        FacebookLoginUseCase facebookLoginUseCase = this.facebookLoginUseCaseProvider.get();
        TwitterLoginUseCase twitterLoginUseCase = this.twitterLoginUseCaseProvider.get();
        GoogleLoginUseCase googleLoginUseCase = this.googleLoginUseCaseProvider.get();
        MemberUseCase memberUseCase = this.memberUseCaseProvider.get();
        ShoppingCartUseCase shoppingCartUseCase = this.shoppingCartUseCasesProvider.get();
        FavoriteProductsUseCase favoriteProductsUseCase = this.favoriteProductsUseCaseProvider.get();
        PriceAlarmListUseCase priceAlarmListUseCase = this.priceAlarmListUseCaseProvider.get();
        CultureSettingsCookieUseCase cultureSettingsCookieUseCase = this.cultureSettingsCookieUseCaseProvider.get();
        SaveRegistrationTokenUseCase saveRegistrationTokenUseCase = this.saveRegistrationTokenUseCaseProvider.get();
        AddToShoppingCartUseCase addToShoppingCartUseCase = this.addToShoppingCartUseCaseProvider.get();
        PrepareLoginWithOtpUseCase prepareLoginWithOtpUseCase = this.prepareLoginWithOtpUseCaseProvider.get();
        LoginWithPhoneUseCase loginWithPhoneUseCase = this.loginWithPhoneUseCaseProvider.get();
        return new LoginViewModel(loginUseCase, facebookLoginUseCase, twitterLoginUseCase, googleLoginUseCase, memberUseCase, shoppingCartUseCase, favoriteProductsUseCase, priceAlarmListUseCase, cultureSettingsCookieUseCase, saveRegistrationTokenUseCase, addToShoppingCartUseCase, prepareLoginWithOtpUseCase, loginWithPhoneUseCase);
    }
}
