/*
 * Holds a OneShotLiveData created with each instance, plus public repository and dataProcessor
 * fields that start null because nothing here assigns them.
 */
package app.evvator.ui2;

import androidx.lifecycle.w0_2;

import app.event.OneShotLiveData;

import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor;

public final class EvvaTorSongViewModel extends w0_2 {
    public final OneShotLiveData pendingRequests = new OneShotLiveData();
    public EvvaTorRepository repository;

    public EvvaTorDataProcessor dataProcessor;
}
