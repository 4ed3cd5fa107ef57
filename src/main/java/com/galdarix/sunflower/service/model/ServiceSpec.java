/*
 * One spec group, id and name, whose children options ServiceItem.updateSpecSelect checks;
 * children starts empty.
 */
package com.galdarix.sunflower.service.model;

import com.hz.lib.base.KV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceSpec implements Serializable {
    public String id;
    public String name;
    public List<KV> children = new ArrayList<>();
}
