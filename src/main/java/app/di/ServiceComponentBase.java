package app.di;

import android.app.Service;

public abstract class ServiceComponentBase implements lf.d_2,
        qf.a_2 {

    /**
     * The builder takes the Service that the built component is scoped to.
     */
    public interface ServiceComponentBuilder extends nf.d_2 {
        lf.d_2 build();
        nf.d_2 service(Service service);
    }
}
