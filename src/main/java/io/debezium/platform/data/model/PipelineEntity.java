/*
 * Persists a pipeline: a name and description, exactly one source and one destination, and an
 * ordered chain of transforms. Source and destination are required many-to-one links, so several
 * pipelines can share one component. The transform list keeps its order through a position column
 * in the pipeline_transform join table.
 */
package io.debezium.platform.data.model;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderColumn;
import jakarta.persistence.Table;

@Entity
@Table(name = "pipeline")
public class PipelineEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String name;
    private String description;
    /**
     * optional = false makes the link mandatory, so a pipeline can't be saved without a source;
     * the destination below follows the same rule.
     */
    @ManyToOne(optional = false)
    private SourceEntity source;
    @ManyToOne(optional = false)
    private DestinationEntity destination;
    /**
     * Many-to-many lets one transform appear in several pipelines. The position column stores each
     * element's list index, so the third transform is stored with position 2 and comes back third
     * when the pipeline is reloaded.
     */
    @ManyToMany
    @JoinTable(name = "pipeline_transform")
    @OrderColumn(name = "position")
    private List<TransformEntity> transforms = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }
}
