package io.debezium.platform.config;

import jakarta.inject.Singleton;

import org.hibernate.validator.BaseHibernateValidatorConfiguration;
import org.hibernate.validator.PredefinedScopeHibernateValidatorConfiguration;
import org.hibernate.validator.metadata.BeanMetaDataClassNormalizer;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.spi.type.EntityViewProxy;

import io.quarkus.hibernate.validator.ValidatorFactoryCustomizer;
import io.quarkus.hibernate.validator.runtime.ArcProxyBeanMetaDataClassNormalizer;

/**
 * Validates an entity view by the constraints of its abstract class: Blaze-Persistence implements the views at run time,
 * and the validator only knows the classes that it saw at build time.
 */
@Singleton
public class EntityViewValidationCustomizer implements ValidatorFactoryCustomizer {

    @Override
    public void customize(BaseHibernateValidatorConfiguration<?> configuration) {
        BeanMetaDataClassNormalizer arcNormalizer = new ArcProxyBeanMetaDataClassNormalizer();
        ((PredefinedScopeHibernateValidatorConfiguration) configuration).beanMetaDataClassNormalizer(new BeanMetaDataClassNormalizer() {
            @Override
            public <T> Class<? super T> normalize(Class<T> beanClass) {
                if (EntityViewProxy.class.isAssignableFrom(beanClass)) {
                    Class<? super T> view = beanClass.getSuperclass();
                    if (view.isAnnotationPresent(EntityView.class)) {
                        return view;
                    }
                }
                return arcNormalizer.normalize(beanClass);
            }
        });
    }
}
