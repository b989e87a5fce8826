/*
 * Checks that SharedPrefStorageImpl reads back the values it stores, that putting null removes the
 * value, and that each write is published on its changes observable as a key and value pair.
 */
package mksm.youcan.logic

import android.content.Context
import org.robolectric.RuntimeEnvironment
import mksm.youcan.logic.storage.SharedPrefStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageTest {

    private val storage = SharedPrefStorageImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun storesReadsAndRemovesValuesAndReportsChanges() {
        // Subscribe before any write so that every change is recorded.
        val changes = storage.getChangesObservable().test()
        assertNull(storage.getBoolean("card shown for 1"))
        storage.put("card shown for 1", false)
        assertEquals(false, storage.getBoolean("card shown for 1"))
        storage.put("card shown for 1", null)
        assertNull(storage.getBoolean("card shown for 1"))
        // Reads emit nothing; only the two puts appear, and the removal carries null.
        changes.assertValues(Pair("card shown for 1", false), Pair("card shown for 1", null))
    }
}
