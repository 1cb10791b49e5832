/*
 * Assembles a ProfileRepositoryImpl from ten collaborators: eight are passed in as providers and
 * two are taken from shared InstanceHolder constants. get queries every provider once, in field
 * order, and returns a new repository per call.
 */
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

public final class ProfileRepositoryFactory implements Factory {

	public final javax.inject.Provider<ProfileApi> remoteSource;
	public final javax.inject.Provider<DatabaseStorage> storage;
	public final javax.inject.Provider<ProfileMapper> mapper;
	public final javax.inject.Provider<ProfileDataMapper> validator;
	public final javax.inject.Provider<PreferencesStorages> dataSource;
	/**
	 * Yields the SexMapping argument; it is filled from
	 * SexMappingProvider.InstanceHolder.INSTANCE, not from a constructor parameter.
	 */
	public final javax.inject.Provider<SexMapping> paymentsSource;
	public final javax.inject.Provider<NorvabexTagsHelper> analyticsSource;
	public final javax.inject.Provider<HouseAddressFormatter> subscriptionSource;
	/**
	 * Likewise filled from InformationMapperProvider's shared instance, so callers cannot replace
	 * the InformationMapper source.
	 */
	public final javax.inject.Provider<InformationMapper> informationSource;
	public final javax.inject.Provider<AuthDataMapper> promoSource;

	/**
	 * Takes eight providers by position; the last three go to analyticsSource, subscriptionSource
	 * and promoSource, so the two fixed fields are skipped in this list and the argument order
	 * must match it exactly.
	 */
	public ProfileRepositoryFactory(
			javax.inject.Provider remoteSource,
			javax.inject.Provider storage,
			javax.inject.Provider mapper,
			javax.inject.Provider validator,
			javax.inject.Provider dataSource,
			javax.inject.Provider analyticsSource,
			javax.inject.Provider subscriptionSource,
			javax.inject.Provider promoSource
	) {
		this.remoteSource = remoteSource;
		this.storage = storage;
		this.mapper = mapper;
		this.validator = validator;
		this.dataSource = dataSource;
		this.paymentsSource = SexMappingProvider.InstanceHolder.INSTANCE;
		this.analyticsSource = analyticsSource;
		this.subscriptionSource = subscriptionSource;
		this.informationSource = InformationMapperProvider.InstanceHolder.INSTANCE;
		this.promoSource = promoSource;
	}

	@Override
	public Object get() {
		// Argument order here must follow ProfileRepositoryImpl's constructor, since positions,
		// not names, decide which value lands where.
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
