/*
 * Reads a list of apps from the bundled apps.json asset with Gson, caches it in LiveData, and on
 * each fetch picks a random app for observers. Values are set directly on LiveData, so
 * fetchMarketPlaceApps must run on the main thread.
 */
package app.repository.marketplace

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalratra.touchscreentest.model.data.aide.App
import java.io.InputStream
import kotlin.random.Random
import kotlinx.coroutines.delay

class MarketPlaceRepositoryImp constructor(private val context: Context): MarketPlaceRepository{

    /**
     * Stays null until a fetch finds more than one app.
     */
    private val randomApp = MutableLiveData<App?>(null)
    private val apps = MutableLiveData<List<App>?>(null)

    override fun getRandomApp(): MutableLiveData<App?> {
        return randomApp
    }

    override suspend fun fetchMarketPlaceApps() {
        delay(500)
        // An empty or null parse leaves the list null, so the next fetch reads the asset again.
        if(apps.value == null) {
            val inputStream: InputStream = context.assets.open("apps.json")
            val json =
                inputStream.bufferedReader().use { reader -> reader.readText() }
            val list: MutableList<App>? = Gson().fromJson(json, AppListToken().type)
            if( list != null && list.isNotEmpty()) {
                apps.value = list
                if( list.size > 1) {
                    val rand = Random.nextInt(list.size)
                    randomApp.value = list[rand]
                }
            }
        }

        // Each fetch re-picks from the cache; with three apps the index is 0 to 2.
        apps.value?.let {
            if(it.size > 1) {
                val rand = Random.nextInt(it.size)
                randomApp.value = it[rand]
            }
        }
    }

    /**
     * Subclassing keeps the generic List<App> type available to Gson at runtime.
     */
    private class AppListToken: TypeToken<List<App>>()
}
