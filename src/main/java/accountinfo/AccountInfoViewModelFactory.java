/*
 * Builds AccountInfoViewModel instances for dependency injection. It holds one javax.inject
 * Provider per use case, and each get() pulls a use case from every provider and passes all six to
 * the view model constructor in its parameter order. Nothing is cached here, so each get() returns
 * a new view model built from whatever instances the providers hand out.
 */
package accountinfo;

import app.query.CityListUseCase;
import app.query.CountryListUseCase;
import app.query.DistrictListUseCase;
import app.query.MemberUseCase;
import app.query.NeighborhoodListUseCase;
import app.query.SaveAccountInfoUseCase;

import javax.inject.Provider;

public final class AccountInfoViewModelFactory implements Provider {
   private final Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider;
   private final Provider<CountryListUseCase> countryListUseCaseProvider;
   private final Provider<CityListUseCase> cityListUseCaseProvider;
   private final Provider<DistrictListUseCase> districtListUseCaseProvider;
   private final Provider<NeighborhoodListUseCase> neighborhoodListUseCaseProvider;
   private final Provider<MemberUseCase> memberUseCaseProvider;

   /**
    * Providers are read in the constructor's argument order. A provider that returns null makes
    * the view model's not-null parameter check throw.
    */
   @Override
   public Object get() {
      SaveAccountInfoUseCase saveAccountInfoUseCase = this.saveAccountInfoUseCaseProvider.get();
      CountryListUseCase countryListUseCase = this.countryListUseCaseProvider.get();
      CityListUseCase cityListUseCase = this.cityListUseCaseProvider.get();
      DistrictListUseCase districtListUseCase = this.districtListUseCaseProvider.get();
      NeighborhoodListUseCase neighborhoodListUseCase = this.neighborhoodListUseCaseProvider.get();
      MemberUseCase memberUseCase = this.memberUseCaseProvider.get();
      return new AccountInfoViewModel(saveAccountInfoUseCase, countryListUseCase, cityListUseCase, districtListUseCase, neighborhoodListUseCase, memberUseCase);
   }

   /**
    * The providers are stored as given and are called only later in get(), so building the factory
    * does not create any use case.
    */
   public AccountInfoViewModelFactory(Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider, Provider<CountryListUseCase> countryListUseCaseProvider, Provider<CityListUseCase> cityListUseCaseProvider, Provider<DistrictListUseCase> districtListUseCaseProvider, Provider<NeighborhoodListUseCase> neighborhoodListUseCaseProvider, Provider<MemberUseCase> memberUseCaseProvider) {
      this.saveAccountInfoUseCaseProvider = saveAccountInfoUseCaseProvider;
      this.countryListUseCaseProvider = countryListUseCaseProvider;
      this.cityListUseCaseProvider = cityListUseCaseProvider;
      this.districtListUseCaseProvider = districtListUseCaseProvider;
      this.neighborhoodListUseCaseProvider = neighborhoodListUseCaseProvider;
      this.memberUseCaseProvider = memberUseCaseProvider;
   }
}
