// Stands in for frodo-api's RxLogSubscriber (not served by any registry): a marker on RxJava
// subscribers that the library's build plugin would weave logging into. Here it does nothing.
package com.fernandocejas.frodo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RxLogSubscriber {
}
