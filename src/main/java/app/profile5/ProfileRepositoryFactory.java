package app.profile5;

import dagger.internal.Factory;

import norvabex.NorvabexTagsHelper;

import profile.HouseAddressFormatter;

import app.api2.ProfileApi;

import brisabex.AuthDataMapper;
import brisabex.InformationMapper;
import brisabex.InformationMapperProvider;
import brisabex.ProfileDataMapper;
import brisabex.SexMapping;
import brisabex.SexMappingProvider;

import app.storage4.PreferencesStorages;

import ru.belmevo.profile.data.db.DatabaseStorage;
import ru.belmevo.profile.data.mapper.ProfileMapper;
import ru.belmevo.profile.data.repository.ProfileRepositoryImpl;

/**
 * Takes eight providers but fills ten fields. Two dependencies are fixed singletons that callers
 * cannot replace.
 */
public final class ProfileRepositoryFactory implements Factory {

	public final bs.a_2<ProfileApi> remoteSource;
	public final bs.a_2<DatabaseStorage> storage;
	public final bs.a_2<ProfileMapper> mapper;
	public final bs.a_2<ProfileDataMapper> validator;
	public final bs.a_2<PreferencesStorages> dataSource;
	public final bs.a_2<SexMapping> paymentsSource;
	public final bs.a_2<NorvabexTagsHelper> analyticsSource;
	public final bs.a_2<HouseAddressFormatter> subscriptionSource;
	public final bs.a_2<InformationMapper> informationSource;
	public final bs.a_2<AuthDataMapper> promoSource;

	public ProfileRepositoryFactory(
			bs.a_2 remoteSource,
			bs.a_2 storage,
			bs.a_2 mapper,
			bs.a_2 validator,
			bs.a_2 dataSource,
			bs.a_2 analyticsSource,
			bs.a_2 subscriptionSource,
			bs.a_2 promoSource
	) {
		this.remoteSource = remoteSource;
		this.storage = storage;
		this.mapper = mapper;
		this.validator = validator;
		this.dataSource = dataSource;
		// Always the shared SexMappingProvider instance, whatever the caller passes; the
		// constructor has no parameter for it.
		this.paymentsSource = SexMappingProvider.InstanceHolder.INSTANCE;
		this.analyticsSource = analyticsSource;
		this.subscriptionSource = subscriptionSource;
		// Always the shared InformationMapperProvider instance, for the same reason as
		// paymentsSource.
		this.informationSource = InformationMapperProvider.InstanceHolder.INSTANCE;
		this.promoSource = promoSource;
	}

	@Override
	public Object get() {
		// Builds a new repository on every call. The argument order must match the
		// ProfileRepositoryImpl constructor, because fields with similar types would be silently
		// swapped.
		return new ProfileRepositoryImpl(
				remoteSource.get(),
				storage.get(),
				mapper.get(),
				validator.get(),
				dataSource.get(),
				paymentsSource.get(),
				analyticsSource.get(),
				subscriptionSource.get(),
				informationSource.get(),
				promoSource.get()
		);
	}
}
