/*
 * Copies the registrar's components into a new list in their original order; each component whose
 * g() returns a non-null name is replaced by its n() result, built from a new e made of that name,
 * the component and 1.
 */
package registrar;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import m7.f_2;

import t8.e;

public class NamedComponentProcessor implements f_2 {
    @Override
    public List<m7.a_2<?>> b(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        for (m7.a_2<?> component : componentRegistrar.getComponents()) {
            String name = component.g();
            if (name != null) {
                component = component.n(new e(name, component, 1));
            }
            list.add(component);
        }
        return list;
    }
}
