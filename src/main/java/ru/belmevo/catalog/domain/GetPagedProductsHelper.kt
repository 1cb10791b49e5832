package ru.belmevo.catalog.domain

/**
 * Supplies the meta callback, item mapping and separators used by GetPagedProductsUseCase.
 */
class GetPagedProductsHelper
