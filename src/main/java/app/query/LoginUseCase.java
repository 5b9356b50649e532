package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.Objects;
import result.ApiResult;

/**
 * Logs a member in with e-mail and password (api/token); the answer is api.response.LoginResponse.
 * The login screen gives the credentials with login(..), the register screen with setParams(..).
 */
public final class LoginUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private String email;
    private String password;

    public LoginUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.login(Objects.requireNonNull(email), Objects.requireNonNull(password));
    }

    public final void login(String email, String password) {
        setParams(email, password);
    }

    public final void setParams(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
