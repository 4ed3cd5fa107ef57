/*
 * Pairs display text with a service class type, plus a parent class set separately; the
 * no-argument constructor leaves all three fields null.
 */
package com.galdarix.sunflower.common.model;

import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.TypeServiceClass;

public class BindClassSelect {
    public BindClassSelect(){}

    public BindClassSelect(String text, TypeServiceClass typeServiceClass){
        this.text = text;
        this.typeServiceClass = typeServiceClass;
    }
    public String text;
    public TypeServiceClass typeServiceClass;
    public ServiceClass father;
}
