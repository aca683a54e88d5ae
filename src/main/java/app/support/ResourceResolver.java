/*
 * Resolves layout and id resources by name at runtime with Resources.getIdentifier in the
 * application's own package, and inflates named layouts. getInstance keeps the instance built from
 * the first context it receives and ignores contexts passed later.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public class ResourceResolver {
    public static volatile ResourceResolver instance;

    public Context context = null;

    public Resources resources;
    public LayoutInflater inflater;

    /**
     * If construction throws, instance stays null, null is returned, and the next call tries
     * again.
     */
    public static ResourceResolver getInstance(Context context) {
        if(instance == null) {
            try {
                instance = new ResourceResolver(context);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        return instance;
    }

    public ResourceResolver(Context context){
        if (context != null) {
            // Holding the application context keeps the shared instance from retaining an
            // activity.
            this.context = context.getApplicationContext();
        }
        // A null context leaves this.context null, so this line throws. getInstance catches it.
        this.resources = this.context.getResources();
        this.inflater = LayoutInflater.from(this.context);
    }

    public View inflateLayout(String resourceLayoutName) {
        View view = null;
        if (this.resources != null){
            // getIdentifier returns 0 for an unknown name, and inflation is then skipped,
            // returning null. Inflating with a null root gives a parentless view whose root layout
            // parameters are not applied.
            int layoutResID = this.resources.getIdentifier(resourceLayoutName,"layout", this.context.getPackageName());
            if(this.inflater != null && layoutResID != 0) {
                view = this.inflater.inflate(layoutResID, null);
            }
        }

        return view;
    }

    public int findIdResource(String idName) {
        int resourceID = 0;
        if (this.resources != null){
            // An unknown name stays 0. For example, "no_such_id" returns 0.
            resourceID = this.resources.getIdentifier(idName,"id", this.context.getPackageName());
        }
        return resourceID;
    }
}
