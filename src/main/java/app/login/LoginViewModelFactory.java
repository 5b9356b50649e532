/*
 * Builds a LoginViewModel from thirteen use case providers, each held as a javax.inject.Provider.
 * The constructor only stores the providers; nothing is resolved until get(), which asks every
 * provider for its use case and passes the results to the LoginViewModel constructor. Each get()
 * call makes a new view model, while whether the use cases themselves are new depends on how each
 * provider is scoped.
 */
package app.login;

import javax.inject.Provider;

import app.query.AddToShoppingCartUseCase;
import app.query.CultureSettingsCookieUseCase;
import app.query.FacebookLoginUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.GoogleLoginUseCase;
import app.query.LoginUseCase;
import app.query.LoginWithPhoneUseCase;
import app.query.MemberUseCase;
import app.query.PrepareLoginWithOtpUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.SaveRegistrationTokenUseCase;
import app.query.ShoppingCartUseCase;
import app.query.TwitterLoginUseCase;

public final class LoginViewModelFactory implements Provider {
    /**
     * Fields are listed alphabetically by type, but the constructor takes them in a different
     * order; follow its parameter list, not this one, when wiring.
     */
    private final Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final Provider<CultureSettingsCookieUseCase> cultureSettingsCookieUseCaseProvider;
    private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;
    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<LoginWithPhoneUseCase> loginWithPhoneUseCaseProvider;
    private final Provider<MemberUseCase> memberUseCaseProvider;
    private final Provider<PrepareLoginWithOtpUseCase> prepareLoginWithOtpUseCaseProvider;
    private final Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider;
    private final Provider<SaveRegistrationTokenUseCase> saveRegistrationTokenUseCaseProvider;
    private final Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider;
    private final Provider<TwitterLoginUseCase> twitterLoginUseCaseProvider;

    /**
     * Parameter order: login, Facebook, Twitter, Google, member, shopping cart, favorites, price
     * alarm, culture settings cookie, registration token, add to cart, OTP preparation, phone
     * login. Each has a different type argument, so swapping two typed providers fails to compile;
     * the body only assigns and never calls get().
     */
    public LoginViewModelFactory(Provider<LoginUseCase> loginUseCaseProvider, Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider, Provider<TwitterLoginUseCase> twitterLoginUseCaseProvider, Provider<GoogleLoginUseCase> googleLoginUseCaseProvider, Provider<MemberUseCase> memberUseCaseProvider, Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider, Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider, Provider<CultureSettingsCookieUseCase> cultureSettingsCookieUseCaseProvider, Provider<SaveRegistrationTokenUseCase> saveRegistrationTokenUseCaseProvider, Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider, Provider<PrepareLoginWithOtpUseCase> prepareLoginWithOtpUseCaseProvider, Provider<LoginWithPhoneUseCase> loginWithPhoneUseCaseProvider) {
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
     * Implements the raw Provider, so callers get an Object and must cast it to LoginViewModel.
     */
    @Override
    public Object get() {
        // Providers are resolved in the same order as the LoginViewModel arguments; if one throws,
        // the later providers are not asked and no view model is made.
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
        // Argument order here matches the factory constructor's order, not the field order above.
        return new LoginViewModel(loginUseCase, facebookLoginUseCase, twitterLoginUseCase, googleLoginUseCase, memberUseCase, shoppingCartUseCase, favoriteProductsUseCase, priceAlarmListUseCase, cultureSettingsCookieUseCase, saveRegistrationTokenUseCase, addToShoppingCartUseCase, prepareLoginWithOtpUseCase, loginWithPhoneUseCase);
    }
}
