package app.data

import app.api.LiveApi
import app.repository.LiveRepository

/**
 * [LiveRepository] backed by the live feature's Retrofit service.
 */
class LiveRepositoryImpl(private val api: LiveApi) : LiveRepository
