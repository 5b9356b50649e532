/*
 * Builds MembershipViewModel instances from twelve injected suppliers, one per use case. The
 * constructor only stores the suppliers. Each call to get() asks every supplier for a use case and
 * passes all twelve to the view model constructor, in a fixed order that must match its parameter
 * list. No instance is cached, so each get() gives a new view model.
 */
package app.register;

import query.AddToShoppingCartUseCase;
import query.FacebookLoginUseCase;
import query.GoogleLoginUseCase;
import app.query.IvtVerifyUseCase;
import app.query.LoginUseCase;
import app.query.MemberUseCase;
import query.PriceAlarmListUseCase;
import app.query.RegisterUseCase;
import query.SaveRegistrationTokenUseCase;
import app.query.SendOtpUseCase;
import app.query.ShoppingCartUseCase;
import app.query.TwitterLoginUseCase;

public final class RegisterViewModelFactory
    implements ig.a_2 {

    /**
     * Each field holds a supplier, not a use case. The use case is obtained only when get() calls
     * the supplier's own get(), so none are made when the factory is built.
     */
    private final ig.a_2<RegisterUseCase>
        registerUseCaseProvider;

    private final ig.a_2<FacebookLoginUseCase>
        facebookLoginUseCaseProvider;

    private final ig.a_2<TwitterLoginUseCase>
        twitterLoginUseCaseProvider;

    private final ig.a_2<GoogleLoginUseCase>
        googleLoginUseCaseProvider;

    private final ig.a_2<MemberUseCase>
        memberUseCaseProvider;

    private final ig.a_2<LoginUseCase>
        loginUseCaseProvider;

    private final ig.a_2<PriceAlarmListUseCase>
        priceAlarmListUseCaseProvider;

    private final ig.a_2<ShoppingCartUseCase>
        shoppingCartUseCaseProvider;

    private final ig.a_2<SendOtpUseCase>
        sendOtpUseCaseProvider;

    private final ig.a_2<AddToShoppingCartUseCase>
        addToShoppingCartUseCaseProvider;

    private final ig.a_2<IvtVerifyUseCase>
        ivtVerifyUseCaseProvider;

    private final ig.a_2<SaveRegistrationTokenUseCase>
        saveRegistrationTokenUseCaseProvider;

    /**
     * The parameter order is the same as the field order and the view model's argument order. If a
     * use case is added or reordered, all three places and the code that builds this factory must
     * change together.
     */
    public RegisterViewModelFactory(
        ig.a_2<RegisterUseCase> registerUseCaseProvider,
        ig.a_2<FacebookLoginUseCase> facebookLoginUseCaseProvider,
        ig.a_2<TwitterLoginUseCase> twitterLoginUseCaseProvider,
        ig.a_2<GoogleLoginUseCase> googleLoginUseCaseProvider,
        ig.a_2<MemberUseCase> memberUseCaseProvider,
        ig.a_2<LoginUseCase> loginUseCaseProvider,
        ig.a_2<PriceAlarmListUseCase> priceAlarmListUseCaseProvider,
        ig.a_2<ShoppingCartUseCase> shoppingCartUseCaseProvider,
        ig.a_2<SendOtpUseCase> sendOtpUseCaseProvider,
        ig.a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider,
        ig.a_2<IvtVerifyUseCase> ivtVerifyUseCaseProvider,
        ig.a_2<SaveRegistrationTokenUseCase> saveRegistrationTokenUseCaseProvider) {

        this.registerUseCaseProvider = registerUseCaseProvider;
        this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
        this.twitterLoginUseCaseProvider = twitterLoginUseCaseProvider;
        this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.priceAlarmListUseCaseProvider = priceAlarmListUseCaseProvider;
        this.shoppingCartUseCaseProvider = shoppingCartUseCaseProvider;
        this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.ivtVerifyUseCaseProvider = ivtVerifyUseCaseProvider;
        this.saveRegistrationTokenUseCaseProvider = saveRegistrationTokenUseCaseProvider;
    }

    /**
     * The same twelve suppliers are read in the same order on every call. Whether each call
     * returns a fresh use case or a shared one depends on the supplier, not on this factory.
     */
    @Override
    public Object get() {
        // The arguments are positional. Swapping two suppliers of compatible type would compile
        // but hand the view model the wrong use case.
        return new MembershipViewModel(
            registerUseCaseProvider.get(),
            facebookLoginUseCaseProvider.get(),
            twitterLoginUseCaseProvider.get(),
            googleLoginUseCaseProvider.get(),
            memberUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            priceAlarmListUseCaseProvider.get(),
            shoppingCartUseCaseProvider.get(),
            sendOtpUseCaseProvider.get(),
            addToShoppingCartUseCaseProvider.get(),
            ivtVerifyUseCaseProvider.get(),
            saveRegistrationTokenUseCaseProvider.get()
        );
    }
}
