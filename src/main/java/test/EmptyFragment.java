/*
 * A Fragment with no view of its own. onCreateView returns null, so it shows nothing, and
 * onActivityCreated only passes through to the base class.
 */
package test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class EmptyFragment extends Fragment{

    static { ELibrary.getLibrary().i1("Mjk5OA=="); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning null leaves the fragment without a view, so it adds nothing to its container.
        return null;
    }

    /**
     * Does no work with the saved state beyond what Fragment requires.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
