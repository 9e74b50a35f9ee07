/*
 * Persists destinations in table destination with the shared component columns.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "destination")
public class DestinationEntity extends ComponentEntity {
}
