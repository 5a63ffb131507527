/*
 * Parse-tree node type whose jjtAccept hands itself and the data to the visitor's ASTSelection
 * overload.
 */
package com.ixvalio.ibus.stql;

public class ASTSelection extends SimpleNode
{
  public ASTSelection(int id)
  {
    super(id);
  }

  public ASTSelection(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }

}
