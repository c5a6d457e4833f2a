/*
 * Abstract base that leaves every SerialDescriptor member to subclasses.
 */
package app.descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AbstractDescriptor implements SerialDescriptor {
}
