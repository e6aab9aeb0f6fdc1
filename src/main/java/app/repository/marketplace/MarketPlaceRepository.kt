/*
 * Contract that the application component binds to MarketPlaceRepositoryImp, built with the
 * application context.
 */
package app.repository.marketplace

import androidx.lifecycle.MutableLiveData
import com.dalratra.touchscreentest.model.data.aide.App

interface MarketPlaceRepository {

    fun getRandomApp(): MutableLiveData<App?>

    suspend fun fetchMarketPlaceApps()
}
