CREATE TABLE IF NOT EXISTS authority (
    authority_id INT AUTO_INCREMENT PRIMARY KEY,
    authority_name VARCHAR(64),
    root INT,
    controller VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS department (
    department_id INT AUTO_INCREMENT PRIMARY KEY,
    department_name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS employee (
    employee_id INT AUTO_INCREMENT PRIMARY KEY,
    employee_name VARCHAR(64),
    department_id INT,
    sex VARCHAR(8),
    email VARCHAR(128),
    university VARCHAR(128),
    address VARCHAR(255),
    status INT,
    phone VARCHAR(32),
    password VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS login_record (
    login_record_id INT AUTO_INCREMENT PRIMARY KEY,
    employee_id INT,
    employee_name VARCHAR(64),
    time VARCHAR(32),
    ipaddress VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS material (
    material_id INT AUTO_INCREMENT PRIMARY KEY,
    material_code VARCHAR(64),
    material_name VARCHAR(128),
    style VARCHAR(64),
    remark VARCHAR(255),
    material_unit VARCHAR(32),
    bag_unit VARCHAR(32),
    prod_type_id INT,
    material_type_id INT,
    formula VARCHAR(64),
    del_sin INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS material_type (
    material_type_id INT AUTO_INCREMENT PRIMARY KEY,
    material_type_code VARCHAR(64),
    material_type_name VARCHAR(128),
    formula VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- ProdType and Storage are built through their constructors: the columns stand in that order
CREATE TABLE IF NOT EXISTS prod_type (
    prod_type_id INT AUTO_INCREMENT PRIMARY KEY,
    prod_type_code VARCHAR(64),
    prod_type_name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS storage (
    storage_id INT AUTO_INCREMENT PRIMARY KEY,
    storage_code VARCHAR(64),
    storage_name VARCHAR(128),
    chairman VARCHAR(64),
    phone VARCHAR(32),
    position VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS supplier (
    supplier_id INT AUTO_INCREMENT PRIMARY KEY,
    supplier_code VARCHAR(64),
    supplier_name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS role (
    role_id INT AUTO_INCREMENT PRIMARY KEY,
    role_name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS role_authority (
    role_authority_id INT AUTO_INCREMENT PRIMARY KEY,
    authority_id INT,
    role_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS role_employee (
    role_employee_id INT AUTO_INCREMENT PRIMARY KEY,
    employee_id INT,
    role_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS orders (
    order_no VARCHAR(32) PRIMARY KEY,
    supplier_id INT,
    invalid INT,
    status INT,
    verify_person VARCHAR(64),
    verify_date DATETIME,
    employee_name VARCHAR(64),
    order_date DATETIME,
    remark VARCHAR(255),
    order_type INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS order_detail (
    order_detail_id INT AUTO_INCREMENT PRIMARY KEY,
    order_no VARCHAR(32),
    material_id INT,
    material_code VARCHAR(64),
    material_name VARCHAR(128),
    style VARCHAR(64),
    unit_name VARCHAR(32),
    order_id VARCHAR(64),
    batch_no VARCHAR(64),
    order_count DECIMAL(18, 3),
    order_flag VARCHAR(32),
    storage_id INT,
    storage_name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS material_input (
    material_input_id INT AUTO_INCREMENT PRIMARY KEY,
    material_id INT,
    material_code VARCHAR(64),
    material_name VARCHAR(128),
    batch_no VARCHAR(64),
    order_id VARCHAR(64),
    supplier_id INT,
    supplier_name VARCHAR(128),
    storage_id INT,
    storage_name VARCHAR(128),
    style VARCHAR(64),
    unit_name VARCHAR(32),
    order_count DECIMAL(18, 3),
    user_name VARCHAR(64),
    status INT,
    order_date DATETIME,
    order_no VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

-- one authority per module controller: no screen creates them
INSERT IGNORE INTO authority (authority_id, authority_name, controller) VALUES
    (1, '部门管理', 'department'),
    (2, '员工管理', 'employee'),
    (3, '供应商管理', 'supplier'),
    (4, '仓库管理', 'storage'),
    (5, '材料类型', 'materialType'),
    (6, '产品类型', 'prodType'),
    (7, '材料管理', 'material'),
    (8, '角色管理', 'role'),
    (9, '权限管理', 'authority'),
    (10, '登录记录', 'loginRecord'),
    (11, '材料录入', 'materialInput'),
    (12, '采购订单', 'orders'),
    (13, '订单详情', 'orderDetail'),
    (14, '销售管理', 'sale'),
    (15, '仓库明细报表', 'report');
