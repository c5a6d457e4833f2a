/*
 * Collects a descriptor's elements as parallel lists, where index i in each list describes the
 * same element. addElement appends a name, descriptor, empty annotation list and non-optional flag
 * together, which keeps the lists equal in length. A name set rejects repeats.
 */
package app.descriptors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Builder used to collect element information of a serial descriptor.
 */
public final class ClassDescriptorBuilder {
    public final ArrayList<String> elementNames;
    public final HashSet<String> elementNameSet;
    public final String serialName;
    public final ArrayList<SerialDescriptor> elementDescriptors;
    public final ArrayList<Object> elementAnnotations;
    public final ArrayList<Boolean> elementOptional;

    public ClassDescriptorBuilder(String serialName) {
        this.serialName = serialName;

        // These are indexed by the descriptor index.
        elementNames = new ArrayList<>();
        elementNameSet = new HashSet<>();
        elementDescriptors = new ArrayList<>();
        elementAnnotations = new ArrayList<>();
        elementOptional = new ArrayList<>();
    }

    // Registers an element without annotations that is not optional.
    public static void addElement(ClassDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        List annotations = CollectionsKt.emptyList();
        boolean isOptional = false;
        // The duplicate check runs before any list grows, so a rejected name leaves all lists
        // unchanged and still aligned.
        if (!builder.elementNameSet.add(name)) {
             throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
        builder.elementAnnotations.add(annotations);
        builder.elementOptional.add(isOptional);
    }
}
