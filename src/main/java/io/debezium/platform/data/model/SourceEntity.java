/*
 * JPA entity for source components, stored in the source table with the fields it inherits from
 * ComponentEntity.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "source")
public class SourceEntity extends ComponentEntity {
}
