/*
 * Builds a Config for one carrier by wiring a graph of use cases around a single
 * ConfigStorageRepository. Token use cases combine the stored token with fetching a new one
 * through PartnerApi and tokenRepository. Section use cases load section versions through the same
 * api, store them via root, and keep version, data and meta in the shared repository.
 * ConfigFetcherUseCase joins settings, data loading and section fetching. CarrierConfigImpl
 * receives the fetcher, the stored-sections reader and the reset targets.
 */
package unified.vpn.sdk

import com.google.gson.Gson
import java.io.File

internal class CarrierConfigFactory {

    companion object {
        /**
         * A single logger is shared by the data loader, the fetcher and the returned
         * CarrierConfigImpl.
         */
        private val logger = Logger.create(tag = "CarrierConfig")
        fun create(
            root: File,
            gson: Gson,
            tokenRepository: AccessTokenProvider,
            keyValueStorage: KeyValueStorage,
            api: PartnerApi,
            carrier: String
        ): Config {

            // This one instance is passed to the token, settings and stored-section use cases, so
            // they all read and write the same stored state for this carrier.
            val configStorageRepository = ConfigStorageRepository(
                keyValueStorage,
                carrier,
                gson
            )

            val configTokenUseCase = ConfigTokenUseCase(
                configStorageRepository
            )

            val tokenFetchUseCase = TokenFetchUseCase(
                api,
                tokenRepository,
                configStorageRepository
            )

            // Joins the stored-token and fetch-token use cases so the config data loader asks a
            // single source for a token.
            val validTokenUseCase = ValidTokenUseCase(
                configTokenUseCase,
                tokenFetchUseCase
            )

            val sectionStoreUseCase = SectionStoreUseCase(
                root
            )

            // Section versions are loaded through api and handed to sectionStoreUseCase, which was
            // built on root.
            val sectionVersionLoaderUseCase = SectionVersionLoaderUseCase(
                tokenApi = api,
                sectionStoreUseCase = sectionStoreUseCase
            )

            val sectionsFetcherUseCase = SectionsFetcherUseCase(
                sectionVersionLoaderUseCase = sectionVersionLoaderUseCase,
                configStorageRepository = configStorageRepository
            )

            val storedSectionsVersionUseCase = StoredSectionsVersionUseCase(
                configStorageRepository
            )

            val storedSectionsDataUseCase = StoredSectionsDataUseCase(
                configStorageRepository
            )

            val storedSectionsMetaUseCase = StoredSectionsMetaUseCase(
                configStorageRepository
            )

            // The config data loader gets its token from validTokenUseCase before calling api.
            val configDataLoaderUseCase = ConfigDataLoaderUseCase(
                logger,
                validTokenUseCase,
                api
            )

            val storedSectionsReaderUseCase = StoredSectionsReaderUseCase(
                storedSectionsDataUseCase,
                storedSectionsMetaUseCase
            )

            val configSettingsUseCase = ConfigSettingsUseCase(
                configStorageRepository
            )

            // The stored version, data and meta use cases are passed in alongside the fetcher and
            // loaders, with TimeProvider.DEFAULT as its clock.
            val configFetcherUseCase = ConfigFetcherUseCase(
                logger,
                configSettingsUseCase,
                configDataLoaderUseCase,
                sectionsFetcherUseCase,
                storedSectionsDataUseCase,
                storedSectionsVersionUseCase,
                storedSectionsMetaUseCase,
                TimeProvider.DEFAULT
            )

            // configTokenUseCase and storedSectionsDataUseCase are passed so reset can clear the
            // token and the stored section data.
            return CarrierConfigImpl(
                logger,
                configTokenUseCase,
                configFetcherUseCase,
                storedSectionsReaderUseCase,
                storedSectionsDataUseCase
            )
        }
    }
}
