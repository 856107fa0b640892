/*
 * Declares the service-level Hilt component and its builder, which takes the Service through
 * service() before build() creates it.
 */
package app.di;

import android.app.Service;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

    public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        dagger.hilt.android.components.ServiceComponent build();
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
